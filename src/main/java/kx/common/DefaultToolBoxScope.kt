package kx.common

/**
 * Stateless singleton, reachable within the module (ToolBox.kt hands it out).
 */
internal object DefaultToolBoxScope : ToolBoxScope

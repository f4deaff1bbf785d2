package kx.common

/** 常用工具集 */
val ToolBox: ToolBoxScope = DefaultToolBoxScope
/**
 * The receiver is ignored, so every ToolBoxScope gets the same Default instances.
 */
val ToolBoxScope.Destinations: DestinationScope get() = DefaultDestinationScope
val ToolBoxScope.Pickers: PickerScope get() = DefaultPickerScope
val ToolBoxScope.Dialogs: DialogScope get() = DefaultDialogScope
val ToolBoxScope.Inputs: InputScope get() = DefaultInputScope

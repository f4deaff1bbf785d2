/*
 * toolBox is the shared entry point, and each extension property returns the same fixed Default
 * scope object whatever the receiver.
 */
package kx.common

/** 常用工具集 */
val toolBox: ToolBoxScope = DefaultToolBoxScope
val ToolBoxScope.destinations: DestinationScope get() = DefaultDestinationScope
val ToolBoxScope.pickers: PickerScope get() = DefaultPickerScope
val ToolBoxScope.dialogs: DialogScope get() = DefaultDialogScope
val ToolBoxScope.inputs: InputScope get() = DefaultInputScope

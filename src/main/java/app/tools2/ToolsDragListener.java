/*
 * Drag event handler for the tools grid that stores the binding and its SmartToolsFragment as
 * final fields and declares no methods of its own.
 */
package app.tools2;

import draglist.touch.DragEventHandler;

public final class ToolsDragListener implements DragEventHandler {

    public final databinding.FormatOptions binding;

    public final SmartToolsFragment fragment;

    public ToolsDragListener(databinding.FormatOptions binding, SmartToolsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}

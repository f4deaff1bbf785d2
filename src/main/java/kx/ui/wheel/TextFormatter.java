package kx.ui.wheel;

/** Turns a wheel item into the text shown for it. */
public interface TextFormatter {
    String formatText(Object item);
}

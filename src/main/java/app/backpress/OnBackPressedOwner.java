package app.backpress;

import P.h_2;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Exposes the dispatcher that passes back presses to its registered callbacks.
 */
public interface OnBackPressedOwner extends h_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}

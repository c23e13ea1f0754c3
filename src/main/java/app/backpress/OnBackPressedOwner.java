/*
 * Lets a lifecycle-aware owner expose the dispatcher that receives back-press callbacks.
 */
package app.backpress;

import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;

public interface OnBackPressedOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}

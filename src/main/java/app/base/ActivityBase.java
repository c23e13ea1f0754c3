package app.base;

import uc.g_2;

/**
 * Adds nothing of its own; all behaviour comes from the superclass.
 */
public class ActivityBase extends g_2 {
}

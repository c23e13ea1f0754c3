/*
 * Shared AppCompatActivity superclass that adds no members of its own.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityBase extends AppCompatActivity {
}

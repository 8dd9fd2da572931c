/*
 * An activity with no code of its own; it only inherits Activity's default behaviour.
 */
package com.jb.go.bigtheme.cyrixnew;

import android.app.Activity;

public class ForSearch extends Activity
{
}

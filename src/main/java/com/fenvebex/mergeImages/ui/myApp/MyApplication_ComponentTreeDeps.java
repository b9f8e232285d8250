/*
 * Empty final class with no members, state or behavior.
 */
package com.fenvebex.mergeImages.ui.myApp;

public final class MyApplication_ComponentTreeDeps {
}

/*
 * Declares one method that takes an EditorActivity for member injection.
 */
package com.fenvebex.mergeImages.ui.editorPhoto;

public interface EditorActivity_GeneratedInjector {
    void injectEditorActivity(EditorActivity editorActivity);

}

/*
 * Uses reflection on the generated R class. Every field of every nested resource class must
 * resolve to a resource of that class's type and of that field's name. Then every layout is
 * inflated through its generated binding class, and the binding must give a root view.
 */
package com.fenvebex.mergeImages.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.fenvebex.mergeImages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every given R entry is a resource of its name, and every layout binds as its binding class expects. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyREntryAndEveryLayoutBinding() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field entry : type.getFields()) {
                // R fields are static ints, so they are read with a null receiver.
                int id = entry.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // A resource name may contain dots, and the R field shows those as underscores, so
                // the name is converted before the two are compared.
                assertEquals(entry.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        // The inflater carries the app theme, so views that read theme attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder binding = new StringBuilder(getClass().getPackage().getName()).append('.');
            // Derives the binding class from the layout name, for example item_layer gives
            // ItemLayerBinding in this package. Each underscore-separated part must be non-empty,
            // or charAt(0) throws.
            for (String part : layout.getName().split("_")) {
                binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type = Class.forName(binding.append("Binding").toString());
            Object bound = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The layout name is the failure message, so a broken layout is named in the report.
            assertNotNull(layout.getName(), type.getMethod("getRoot").invoke(bound));
        }
    }
}

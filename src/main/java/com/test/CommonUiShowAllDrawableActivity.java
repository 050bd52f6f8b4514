/*
 * Shows the app's drawable or mipmap resources in a four-column grid. onCreate inflates the
 * layout, confirms that every required child view exists, then hooks the back button and the type
 * radio group to handlers that receive this activity. collectDrawableResources reads resource
 * names from the generated R class by reflection and resolves each one to an ID. Its result fills
 * the drawables list behind the adapter, and the public fields let code holding this activity read
 * or replace that state.
 */
package com.test;

import app.ui.DrawableAdapter;
import drawablelist.DrawableInfo;
import app.ui.DialogClickHandler;
import app.ui.DrawableTypeListener;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevia.base.commonui.widget.button.DiButton;
import com.fenvevia.base.commonui.widget.radiobutton.DiRadioButton;
import com.fenvevia.base.commonui.widget.textview.DiAlphaTextView;
import com.fenvevia.magspace.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

import views.ViewFinder;

public class CommonUiShowAllDrawableActivity extends AppCompatActivity {

    public DrawableAdapter adapter;
    public ArrayList<DrawableInfo> drawables = new ArrayList<>();
    /**
     * The default of -1 selects drawables, because collectDrawableResources switches to mipmaps
     * only when the type is 1.
     */
    public int resourceType = -1;
    public RecyclerView recyclerView;

    /**
     * Returns one DrawableInfo per field of the chosen R class, in reflection order. A null
     * context yields an empty list instead of throwing.
     */
    public static ArrayList<DrawableInfo> collectDrawableResources(Context context, int type) {
        if (context == null) {
            return new ArrayList<>();
        }
        ArrayList<DrawableInfo> drawableList = new ArrayList<>();
        Resources res = context.getResources();
        String packageName = context.getPackageName();

        // Field names in the generated class match resource names, so each name can be looked up
        // at runtime. Any type other than 1, including -1, keeps the drawable fields.
        Field[] declaredFields = R.drawable.class.getDeclaredFields();
        if (type == 1) {
            declaredFields = R.mipmap.class.getDeclaredFields();
        }
        for (Field field : declaredFields) {
            try {
                field.setAccessible(true);
                String drawableName = field.getName();
                int drawableResId = res.getIdentifier(drawableName, "drawable", packageName);
                if (type == 1) {
                    // For type 1 the name is resolved as a mipmap so that name and type agree.
                    // getIdentifier returns 0 when nothing matches, and that entry is still added
                    // to the list.
                    drawableResId = res.getIdentifier(drawableName, "mipmap", packageName);
                }
                drawableList.add(new DrawableInfo(drawableResId, drawableName));
            } catch (Exception e) {
                // A failure on one field is logged and skipped, so the remaining entries are still
                // collected.
                Log.d("txbb", "get drawable resource failed", e);
                e.printStackTrace();
            }
        }

        return drawableList;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131427402, null, false);

        // Header include and its children
        View header = ViewFinder.findChildViewById(2131230998, root);
        // Every lookup is checked before anything uses it. A layout mismatch therefore fails at
        // once with the resource name of the absent ID, instead of failing later.
        if (header == null) {
            throw missingView(root, 2131230998);
        }
        if ((ConstraintLayout) ViewFinder.findChildViewById(2131230865, header) == null) {
            throw missingView(header, 2131230865);
        }
        DiButton backButton = ViewFinder.findChildViewById(2131230904, header);
        if (backButton == null) {
            throw missingView(header, 2131230904);
        }
        if ((DiButton) ViewFinder.findChildViewById(2131230905, header) == null) {
            throw missingView(header, 2131230905);
        }
        if ((DiButton) ViewFinder.findChildViewById(2131230906, header) == null) {
            throw missingView(header, 2131230906);
        }
        if ((DiAlphaTextView) ViewFinder.findChildViewById(2131231300, header) == null) {
            throw missingView(header, 2131231300);
        }
        if ((TextView) ViewFinder.findChildViewById(2131231302, header) == null) {
            throw missingView(header, 2131231302);
        }
        ConstraintLayout headerLayout = (ConstraintLayout) header;

        // Resource type selection and list
        if ((DiRadioButton) ViewFinder.findChildViewById(2131231134, root) == null) {
            throw missingView(root, 2131231134);
        }
        RadioGroup typeGroup = ViewFinder.findChildViewById(2131231135, root);
        if (typeGroup == null) {
            throw missingView(root, 2131231135);
        }
        if ((DiRadioButton) ViewFinder.findChildViewById(2131231136, root) == null) {
            throw missingView(root, 2131231136);
        }
        RecyclerView list = ViewFinder.findChildViewById(2131231138, root);
        if (list == null) {
            throw missingView(root, 2131231138);
        }

        // The content view is set only after all required views have been found.
        setContentView((ConstraintLayout) root);

        recyclerView = list;
        backButton.setOnClickListener(new DialogClickHandler(this, 0));
        typeGroup.setOnCheckedChangeListener(new DrawableTypeListener(this));

        // Initialize adapter
        if (adapter == null) {
            drawables = collectDrawableResources(this, resourceType);
            adapter = new DrawableAdapter(this, drawables);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setAdapter(adapter);

            // Add item decorations
            recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        }
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missingView(...).
     * getResourceName needs the ID to exist in the parent's resources.
     */
    private static NullPointerException missingView(View parent, int id) {
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

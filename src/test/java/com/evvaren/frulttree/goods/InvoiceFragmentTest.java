/*
 * Shows InvoiceFragment as a dialog over a bare AppCompatActivity and checks its width, its
 * title-type switch and that both close controls dismiss it. show() builds a fresh fragment each
 * time, runs the looper so the dialog appears, and returns that dialog.
 */
package com.evvaren.frulttree.goods;

import static com.evvaren.frulttree.AppServer.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.ui.fragment.goods.InvoiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class InvoiceFragmentTest {

    final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    Dialog show() {
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.show(activity.getSupportFragmentManager(), null);
        idle();
        assertTrue(fragment.getDialog().isShowing());
        return fragment.getDialog();
    }

    @Test
    public void fillsTheWidthSwitchesTheUnitFieldAndCloses() {
        Dialog dialog = show();
        // The popup is stretched to the full screen width.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, dialog.findViewById(R.id.ll_pop).getLayoutParams().width);
        EditText name = dialog.findViewById(R.id.et_invoice_name);
        View unit = dialog.findViewById(R.id.et_invoice_unit);
        assertFalse(unit.isShown());
        // The second title choice reveals the unit field and changes the name hint; the first
        // hides it again and restores the hint.
        click(dialog.findViewById(R.id.rb_invoice_rise_two));
        assertTrue(unit.isShown());
        assertEquals("请输入单位名称", name.getHint());
        click(dialog.findViewById(R.id.rb_invoice_rise_one));
        assertFalse(unit.isShown());
        assertEquals("名称", name.getHint());
        // Each close control gets its own fresh dialog; closing also removes the fragment from the
        // manager.
        for (int id : new int[]{R.id.iv_close, R.id.tv_invoice_sure}) {
            click(dialog.findViewById(id));
            assertFalse(dialog.isShowing());
            assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
            dialog = show();
        }
    }
}

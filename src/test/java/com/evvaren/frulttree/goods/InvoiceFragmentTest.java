package com.evvaren.frulttree.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.ui.fragment.goods.InvoiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvoiceFragmentTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private Dialog show() {
        new InvoiceFragment().show(activity.getSupportFragmentManager(), "invoice");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((InvoiceFragment) activity.getSupportFragmentManager().findFragmentByTag("invoice")).getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void fillsTheWidthSwitchesTheUnitFieldAndCloses() {
        Dialog dialog = show();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels,
                dialog.findViewById(R.id.ll_pop).getLayoutParams().width);
        EditText name = dialog.findViewById(R.id.et_invoice_name);
        EditText unit = dialog.findViewById(R.id.et_invoice_unit);
        assertEquals(View.GONE, unit.getVisibility());

        dialog.findViewById(R.id.rb_invoice_rise_two).performClick();
        assertEquals(View.VISIBLE, unit.getVisibility());
        assertEquals("请输入单位名称", name.getHint().toString());

        dialog.findViewById(R.id.rb_invoice_rise_one).performClick();
        assertEquals(View.GONE, unit.getVisibility());
        assertEquals("名称", name.getHint().toString());

        for (int id : new int[]{R.id.iv_close, R.id.tv_invoice_sure}) {
            dialog.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("invoice"));
            dialog = show();
        }
    }
}

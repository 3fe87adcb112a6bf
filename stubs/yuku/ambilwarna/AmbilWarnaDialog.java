// Stand-in for the AmbilWarna colour picker: a simple RGB(A) slider dialog built in code.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onOk(AmbilWarnaDialog dialog, int color);
        void onCancel(AmbilWarnaDialog dialog);
    }

    private final AlertDialog dialog;
    private final View preview;
    private final SeekBar[] bars; // red, green, blue, then alpha if supported
    private final boolean supportsAlpha;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        this.supportsAlpha = supportsAlpha;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));

        String[] labels = supportsAlpha
                ? new String[] {"Red", "Green", "Blue", "Alpha"} : new String[] {"Red", "Green", "Blue"};
        int[] values = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color)};
        bars = new SeekBar[labels.length];
        SeekBar.OnSeekBarChangeListener onChange = new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar s, int p, boolean fromUser) { updatePreview(); }
            @Override public void onStartTrackingTouch(SeekBar s) {}
            @Override public void onStopTrackingTouch(SeekBar s) {}
        };
        for (int i = 0; i < labels.length; i++) {
            TextView label = new TextView(context);
            label.setText(labels[i]);
            layout.addView(label);
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setProgress(values[i]);
            bars[i].setOnSeekBarChangeListener(onChange);
            layout.addView(bars[i]);
        }
        updatePreview();

        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) listener.onOk(this, getColor());
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (listener != null) listener.onCancel(this);
                })
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onCancel(this);
                })
                .create();
    }

    private int getColor() {
        int alpha = supportsAlpha ? bars[3].getProgress() : 0xFF;
        return Color.argb(alpha, bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    private void updatePreview() { preview.setBackgroundColor(getColor()); }

    public void show() { dialog.show(); }

}

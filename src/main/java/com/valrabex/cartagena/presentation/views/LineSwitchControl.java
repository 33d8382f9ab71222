package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.utils.PresentationUtils;

/**
 * Line code badge that works as an on/off switch inside a grid. The selected state is the switch
 * state: on shows the badge in full colour, off shows it faded. It takes no clicks itself, so the
 * grid's item click reaches the grid listener, which calls toggle.
 */
public class LineSwitchControl extends FrameLayout {

    private static final float ALPHA_OFF = 0.3f;

    private final BusLine line;
    private final TextView codeView;

    public LineSwitchControl(BusLine line, boolean selected, Context context) {
        super(context);
        this.line = line;

        inflate(context, R.layout.line_code_view, this);
        codeView = (TextView) findViewById(R.id.line_code);
        codeView.setText(line.getCode());
        codeView.setTextColor(PresentationUtils.getTextColor(line.getColor()));
        // Mutated first, so the colour does not leak into other badges sharing the drawable.
        GradientDrawable codeShape = (GradientDrawable) codeView.getBackground().mutate();
        codeShape.setColor(line.getColor());

        setSelected(selected);
    }

    public BusLine getLine() {
        return line;
    }

    /** Flips the switch; isSelected returns the new state right after. */
    public void toggle() {
        setSelected(!isSelected());
    }

    @Override public void setSelected(boolean selected) {
        super.setSelected(selected);
        codeView.setAlpha(selected ? 1f : ALPHA_OFF);
    }
}

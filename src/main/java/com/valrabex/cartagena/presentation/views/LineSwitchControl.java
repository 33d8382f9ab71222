package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.utils.PresentationUtils;

/**
 * Line code badge that works as an on/off switch inside a grid. isSelected is the switch state:
 * on shows the badge in full colour, off shows it faded. The state is kept in its own field,
 * because a grid sets its children's View selected state to its own selection when it lays them
 * out. It takes no clicks itself, so the grid's item click reaches the grid listener, which calls
 * toggle.
 */
public class LineSwitchControl extends FrameLayout {

    private static final float ALPHA_OFF = 0.3f;

    private final BusLine line;
    private final TextView codeView;
    private boolean on;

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

        setOn(selected);
    }

    public BusLine getLine() {
        return line;
    }

    /** Flips the switch; isSelected returns the new state right after. */
    public void toggle() {
        setOn(!on);
    }

    @Override public boolean isSelected() {
        return on;
    }

    private void setOn(boolean on) {
        this.on = on;
        codeView.setAlpha(on ? 1f : ALPHA_OFF);
    }
}

/*
 * Click listener that ignores the clicked view and calls InstructionText.show with the
 * InstructionText given at construction.
 */
package o;

import android.view.View;

public final class RangeQuestionClickListener implements View.OnClickListener
{
    private InstructionText instructionText;
    
    public RangeQuestionClickListener(final InstructionText instructionText) {
        this.instructionText = instructionText;
    }
    
    @Override
    public final void onClick(final View view) {
        InstructionText.show(this.instructionText);
    }
}

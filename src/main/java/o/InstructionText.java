package o;

/**
 * The instruction text RangeQuestionClickListener shows on a click.
 */
public interface InstructionText {
    void show();

    static void show(InstructionText instructionText) {
        instructionText.show();
    }
}

package o;

/** o.SurveyAnswerPresenter's contract: the question presenter's, plus the answer text check. */
public interface AnswerInputContract extends setInstructions {
    void validateAnswer(String s);
}

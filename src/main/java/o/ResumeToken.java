/*
 * Holds one shared ResumeTokenKey constant, named RESUME_TOKEN, created when the class loads.
 */
package o;

public final class ResumeToken
{
    public static final ResumeTokenKey RESUME_TOKEN;
    
    static {
        RESUME_TOKEN = new ResumeTokenKey("RESUME_TOKEN");
    }
}

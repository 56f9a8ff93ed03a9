/*
 * Holds ten public strings; both argument constructors set the same fixed code, result and error
 * strings, blank write, read and buffer, leave label, extra and suffix null, and store the given
 * text in value.
 */
package o;

public final class StringHolder {
    public String buffer;
    public String code;
    public String errorCode;
    public String extra;
    public String label;
    public String read;
    public String resultCode;
    public String suffix;
    public String value;
    public String write;

    public StringHolder() {
    }

    public StringHolder(char[] chars) {
        this.code = "C";
        this.resultCode = "CRes";
        this.errorCode = "Erro";
        this.write = "";
        this.read = "";
        this.buffer = "";
        // Copies the chars, so later changes to the array leave value unchanged.
        this.value = new String(chars);
    }

    public StringHolder(String str) {
        this.code = "C";
        this.resultCode = "CRes";
        this.errorCode = "Erro";
        this.write = "";
        this.read = "";
        this.buffer = "";
        this.value = str;
    }
}

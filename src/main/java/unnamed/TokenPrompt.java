/*
 * Immutable triple of flags that is compared, hashed and printed only by field, disclosure and
 * required.
 */
package unnamed;

public final class TokenPrompt {
    public final boolean field;
    public final boolean disclosure;
    public final boolean required;
    /** disclosure, under the name the account form reads it by: ask whether a token is needed. */
    public final boolean showTokenQuestion;

    public TokenPrompt(boolean field, boolean disclosure, boolean required) {
        this.field = field;
        this.disclosure = disclosure;
        this.required = required;
        this.showTokenQuestion = disclosure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TokenPrompt) {
                TokenPrompt tokenPrompt = (TokenPrompt) obj;
                // showTokenQuestion is left out because it always equals disclosure, so the three
                // flags alone decide equality.
                if (this.field == tokenPrompt.field && this.disclosure == tokenPrompt.disclosure && this.required == tokenPrompt.required) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes field times 31, folds in disclosure through HashCodes.mixBoolean with multiplier
        // 31, and adds required's hash last; the derived flag is not hashed, matching equals.
        return Boolean.hashCode(this.required) + HashCodes.mixBoolean(Boolean.hashCode(this.field) * 31, 31, this.disclosure);
    }

    @Override
    public final String toString() {
        return "TokenPrompt(field=" + this.field + ", disclosure=" + this.disclosure + ", required=" + this.required + ")";
    }
}

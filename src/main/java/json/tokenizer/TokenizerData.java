/*
 * Breaks a JSON text into tokens with a state machine that reads one character at a time. Each
 * call to process looks at the character at one index and dispatches on the current
 * TokenizerState. It may append a token to the shared list, and it returns the index of the last
 * character it consumed, which can be below or above the one given. Between calls, the fields
 * carry the partial lexeme: the state, where a numeric literal starts, and a buffer for string
 * contents. After the last character, processEndOfInput must be called to flush a number that runs
 * to the end or to reject an unfinished literal.
 */
package json.tokenizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds mutable per-run state, and the token list is never cleared, so one instance serves one
 * input string.
 */
final class TokenizerData {
    /**
     * States named READING_ mean the lexeme so far is incomplete. READ_ states mean the digits so
     * far already form a whole number, which is why only the latter are accepted at end of input.
     */
    private TokenizerState state = TokenizerState.INITIAL_STATE;
    /**
     * Index of the first character of the current numeric literal, including any leading minus
     * sign. Numbers are cut straight from the input with substring rather than buffered.
     */
    private int startIndex;
    /**
     * Collects decoded string contents. It is cleared when an opening quote is seen, so it is
     * reused across string literals.
     */
    private final StringBuilder builder = new StringBuilder();
    /**
     * Tokens in input order. Delimiters are added as the shared Delimiter constants, not as new
     * objects.
     */
    private final List<Token> tokens = new ArrayList<>();

    TokenizerState getState() {
        return state;
    }

    /**
     * Returns the internal list itself, so later calls to process keep adding to what the caller
     * holds.
     */
    Iterable<Token> getTokens() {
        return tokens;
    }

    int process(final String input, final int index) throws JsonTokenizerException {
        switch (state) {
            case INITIAL_STATE:
                return processInitialState(input, index);
            case READING_STRING:
                return processReadingString(input, index);
            case READING_STRING_ESCAPED:
                return processReadingStringEscaped(input, index);
            case READING_NUMBER:
                return processReadingNumber(input, index);
            case READ_NUMBER:
                return processReadNumber(input, index);
            case READING_NUMBER_DECIMAL:
                return processReadingNumberDecimal(input, index);
            case READ_NUMBER_DECIMAL:
                return processReadNumberDecimal(input, index);
            case READING_NUMBER_EXPONENT:
                return processReadingNumberExponent(input, index);
            case READING_NUMBER_EXPONENT_SIGN:
                return  processReadingNumberExponentSign(input, index);
            case READ_NUMBER_EXPONENT:
                return  processReadNumberExponent(input, index);
            case READING_KEYWORD_T:
                return processReadingKeywordT(input, index);
            case READING_KEYWORD_TR:
                return processReadingKeywordTR(input, index);
            case READING_KEYWORD_TRU:
                return processReadingKeywordTRU(input, index);
            case READING_KEYWORD_F:
                return processReadingKeywordF(input, index);
            case READING_KEYWORD_FA:
                return processReadingKeywordFA(input, index);
            case READING_KEYWORD_FAL:
                return  processReadingKeywordFAL(input, index);
            case READING_KEYWORD_FALS:
                return processReadingKeywordFALS(input, index);
            case READING_KEYWORD_N:
                return processReadingKeywordN(input, index);
            case READING_KEYWORD_NU:
                return processReadingKeywordNU(input, index);
            case READING_KEYWORD_NUL:
                return processReadingKeywordNUL(input, index);
            // Reached only if TokenizerState gains a constant that has no handler here.
            default:
                final String msg = String.format("Illegal tokenizer state: %s", state);
                throw new IllegalStateException(msg);
        }
    }

    /**
     * Flushes or rejects whatever lexeme is open when the input runs out. The input must be the
     * same string passed to process, or startIndex points into the wrong text.
     */
    void processEndOfInput(final String input) throws JsonTokenizerException {
        switch (state) {
            case INITIAL_STATE:
                break;
            case READING_STRING:
            case READING_STRING_ESCAPED:
                throw new JsonTokenizerException("Unexpected end of input reading string literal.");
            case READING_NUMBER:
            case READING_NUMBER_DECIMAL:
            case READING_NUMBER_EXPONENT:
            case READING_NUMBER_EXPONENT_SIGN:
                throw new JsonTokenizerException("Unexpected end of input  reading numeric literal.");
            // The number ends exactly at the end of input, so no terminating character ever
            // triggered its token. For "3.5" the state is READ_NUMBER_DECIMAL with startIndex 0,
            // and substring(0) yields "3.5".
            case READ_NUMBER:
                // fall through
            case READ_NUMBER_DECIMAL:
                // fall through
            case READ_NUMBER_EXPONENT:
                final String value = input.substring(startIndex);
                tokens.add(new NumericToken(value));
                break;
            case READING_KEYWORD_T:
                // fall through
            case READING_KEYWORD_TR:

                // fall through
            case READING_KEYWORD_TRU:
                throw new JsonTokenizerException("Unexpected end of input reading Boolean literal true.");
            case READING_KEYWORD_F:

                // fall through
            case READING_KEYWORD_FA:

                // fall through
            case READING_KEYWORD_FAL:
            case READING_KEYWORD_FALS:
                throw new JsonTokenizerException("Unexpected end of input reading Boolean literal false.");
            case READING_KEYWORD_N:

                // fall through
            case READING_KEYWORD_NU:
                // fall through
            case READING_KEYWORD_NUL:
                throw new JsonTokenizerException("Unexpected end of input reading  literal null.");
            default:
                final String msg = String.format("Illegal tokenizer state: %s", state);
                throw new IllegalStateException(msg);
        }
    }

    /**
     * Whitespace and delimiters are consumed in one step. For literals, the first character only
     * chooses the state in which the rest is read.
     */
    private int processInitialState(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        switch (ch) {
            case '\t':
            case '\n':
            case '\r':
            case ' ':
                // white space
                break;
            // The opening quote is not stored. The builder is emptied so text from an earlier
            // string does not leak into this one.
            case '"':
                // start of string
                state = TokenizerState.READING_STRING;
                builder.setLength(0);
                break;
            case '-':
            case '.':
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                // minus sign, digit or decimal point
                startIndex = index;
                // A minus sign needs a digit or point next (READING_NUMBER). A digit is already a
                // complete number (READ_NUMBER). A leading point needs a digit after it
                // (READING_NUMBER_DECIMAL), so ".5" is accepted but "." alone is not.
                state = ch == '-'
                        ? TokenizerState.READING_NUMBER
                        : Character.isDigit(ch)
                        ? TokenizerState.READ_NUMBER
                        : TokenizerState.READING_NUMBER_DECIMAL;
                break;
            // Keyword letters are matched without regard to case, so "TRUE" and "tRuE" both give
            // the Boolean true token.
            case 't':
                // fall through
            case 'T':
                state = TokenizerState.READING_KEYWORD_T;
                break;
            case 'f':
                // fall through
            case 'F':
                state = TokenizerState.READING_KEYWORD_F;
                break;
            case 'n':
                // fall through
            case 'N':
                state = TokenizerState.READING_KEYWORD_N;
                break;
            case ',':
                tokens.add(Delimiter.COMMA);
                break;
            case ':':
                tokens.add(Delimiter.COLON);
                break;
            case '{':
                tokens.add(Delimiter.LEFT_BRACE);
                break;
            case '[':
                tokens.add(Delimiter.LEFT_BRACKET);
                break;
            case ']':
                tokens.add(Delimiter.RIGHT_BRACKET);
                break;
            case '}':
                tokens.add(Delimiter.RIGHT_BRACE);
                break;
            // Any other character ends tokenizing here, including one that directly follows a
            // completed keyword, such as the x in "truex".
            default:
                throw new JsonTokenizerException(String.format("Unexpected character: %c", ch));
        }

        return index;
    }

    /**
     * Characters other than a quote or backslash are appended exactly as they appear, including
     * raw newlines.
     */
    private int processReadingString(final String input, final int index) {
        final char ch = input.charAt(index);

        // The closing quote ends the literal. The value is taken from the builder with escapes
        // already decoded.
        if (ch == '"') {
            state = TokenizerState.INITIAL_STATE;

            final String value = builder.toString();
            tokens.add(new StringToken(value));

        } else if (ch == '\\') {
            // The backslash itself is dropped, and the next character is decoded by
            // processReadingStringEscaped.
            state = TokenizerState.READING_STRING_ESCAPED;

        } else {
            builder.append(ch);

        }

        return index;
    }

    private int processReadingStringEscaped(final String input, int index) throws JsonTokenizerException {
        switch (input.charAt(index)) {
            case '"':
                builder.append('"');
                break;
            case '\\':
                builder.append('\\');
                break;
            case 'b':
                builder.append('\b');
                break;
            case 'f':
                builder.append('\f');
                break;
            case 'n':
                builder.append('\n');
                break;
            case 'r':
                builder.append('\r');
                break;
            case 't':
                builder.append('\t');
                break;
            case 'u':
                // Needs the u plus four more characters, so index + 4 must be a valid position.
                // For an input of length 10 with u at index 5, 10 - 5 = 5 passes and the digits
                // are read from positions 6 to 9.
                if (input.length() - index < 5) {
                    throw new JsonTokenizerException("Unexpected end of input reading hexidecimal escape sequence.");
                }

                char ch = '\0';
                for (int i = 1; i <= 4; ++i) {
                    final int digit = Character.digit(input.charAt(index + i), 16);
                    if (digit < 0) {
                        final String msg = String.format(
                                "Unexpected character in hexidecimal escape sequence : %c",
                                input.charAt(index + i));
                        throw new JsonTokenizerException(msg);
                    }
                    // Accumulates the hex digits most significant first. For "0041", ch goes 0, 0,
                    // 4, 65, which is 'A'. Four digits give at most 0xFFFF, so the char cast never
                    // loses bits.
                    ch = (char) (ch * 16 + digit);
                }
                builder.append(ch);
                // Returns the index of the last hex digit so those digits are not fed back in as
                // string text.
                index += 4;
                break;
            default:
                final String msg = String.format("Invalid character in string escape code: %c", input.charAt(index));
                throw new JsonTokenizerException(msg);
        }

        state = TokenizerState.READING_STRING;

        return index;
    }

    /**
     * Runs after a leading minus sign, which alone is not a number, so anything but a digit or
     * point is rejected.
     */
    private int processReadingNumber(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (Character.isDigit(ch)) {
            state = TokenizerState.READ_NUMBER;
        } else if (ch == '.') {
            state = TokenizerState.READING_NUMBER_DECIMAL;
        } else {
            throw new JsonTokenizerException(String.format("Invalid character in numeric literal: %c", ch));
        }

        return index;
    }

    private int processReadNumber(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        // Further integer digits need no action, because the literal is cut from startIndex once
        // it ends.
        if (Character.isDigit(ch)) {
            // reads integer digit
        } else if (ch == '.') {
            state = TokenizerState.READING_NUMBER_DECIMAL;
        } else if (ch == 'e' || ch == 'E') {
            state = TokenizerState.READING_NUMBER_EXPONENT;
        } else {
            state = TokenizerState.INITIAL_STATE;

            // The character at index is not part of the number. For "12," with startIndex 0 and
            // the comma at 2, substring(0, 2) gives "12".
            final String value = input.substring(startIndex, index);
            tokens.add(new NumericToken(value));

            // Returning index - 1 hands the terminating character back so it is read again in
            // INITIAL_STATE. In "12," the comma then yields the COMMA delimiter instead of being
            // skipped.
            return index - 1;
        }

        return index;
    }

    /**
     * After a decimal point, at least one digit is required before the number counts as complete.
     */
    private int processReadingNumberDecimal(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (Character.isDigit(ch)) {
            state = TokenizerState.READ_NUMBER_DECIMAL;
        } else {
            throw new JsonTokenizerException(String.format("Invalid character in numeric literal: %c", ch));
        }

        return index;
    }

    /**
     * Once a fraction digit is seen, a second point is not accepted as part of the number. It ends
     * the literal like any other non-digit, non-exponent character.
     */
    private int processReadNumberDecimal(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (Character.isDigit(ch)) {
            // reads decimal digit
        } else if (ch == 'e' || ch == 'E') {
            state = TokenizerState.READING_NUMBER_EXPONENT;
        } else {
            state = TokenizerState.INITIAL_STATE;

            // Same cut as in processReadNumber. For "0.25]" the bracket at 4 gives substring(0, 4)
            // = "0.25", and the bracket is reprocessed.
            final String value = input.substring(startIndex, index);
            tokens.add(new NumericToken(value));

            return index - 1;
        }

        return index;
    }

    /**
     * Runs right after e or E, where an optional sign or a digit must come next. For example,
     * "1e+5" goes through READING_NUMBER_EXPONENT_SIGN, while "1e5" goes straight to
     * READ_NUMBER_EXPONENT.
     */
    private int processReadingNumberExponent(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (Character.isDigit(ch)) {
            state = TokenizerState.READ_NUMBER_EXPONENT;
        } else if (ch == '+' || ch == '-') {
            state = TokenizerState.READING_NUMBER_EXPONENT_SIGN;
        } else {
            throw new JsonTokenizerException(String.format("Invalid character in numeric literal: %c", ch));
        }

        return index;
    }

    /**
     * A sign must be followed by at least one digit, so "1e-" fails here or at end of input.
     */
    private int processReadingNumberExponentSign(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (Character.isDigit(ch)) {
            state = TokenizerState.READ_NUMBER_EXPONENT;
        } else {
            throw new JsonTokenizerException(String.format("Invalid character in numeric literal: %c", ch));
        }

        return index;
    }

    /**
     * Only digits may follow. The number ends as in processReadNumber, with the terminating
     * character returned for reprocessing.
     */
    private int processReadNumberExponent(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (Character.isDigit(ch)) {
            // reads exponent digit
        } else {
            state = TokenizerState.INITIAL_STATE;

            final String value = input.substring(startIndex, index);
            tokens.add(new NumericToken(value));

            return index - 1;
        }

        return index;
    }

    /**
     * Each keyword state checks one letter and advances. A mismatch throws at once rather than
     * falling back to INITIAL_STATE.
     */
    private int processReadingKeywordT(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (ch == 'r' || ch == 'R') {
            state = TokenizerState.READING_KEYWORD_TR;
        } else {
            throw new JsonTokenizerException(
                    String.format("Unexpected character in Boolean literal true: %c", ch));
        }

        return index;
    }

    private int processReadingKeywordTR(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (ch == 'u' || ch == 'U') {
            state = TokenizerState.READING_KEYWORD_TRU;
        } else {
            throw new JsonTokenizerException(
                    String.format("Unexpected character in Boolean literal true: %c", ch));
        }

        return index;
    }

    private int processReadingKeywordTRU(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        // The last letter completes the keyword, so the token is added now and no terminating
        // character is needed.
        if (ch == 'e' || ch == 'E') {
            state = TokenizerState.INITIAL_STATE;
            tokens.add(new BooleanToken(true));
        } else {
            throw new JsonTokenizerException(
                    String.format("Unexpected character in Boolean literal true: %c", ch));
        }

        return index;
    }

    private int processReadingKeywordF(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (ch == 'a' || ch == 'A') {
            state = TokenizerState.READING_KEYWORD_FA;
        } else {
            throw new JsonTokenizerException(
                    String.format("Unexpected character in Boolean literal false: %c", ch));
        }

        return index;
    }

    private int processReadingKeywordFA(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (ch == 'l' || ch == 'L') {
            state = TokenizerState.READING_KEYWORD_FAL;
        } else {
            throw new JsonTokenizerException(
                    String.format("Unexpected character in Boolean literal false: %c", ch));
        }

        return index;
    }

    private int processReadingKeywordFAL(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (ch == 's' || ch == 'S') {
            state = TokenizerState.READING_KEYWORD_FALS;
        } else {
            throw new JsonTokenizerException(
                    String.format("Unexpected character in Boolean literal false: %c", ch));
        }

        return index;
    }

    /**
     * Same pattern as for true: the final e finishes false, and the token is added in the same
     * call.
     */
    private int processReadingKeywordFALS(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (ch == 'e' || ch == 'E') {
            state = TokenizerState.INITIAL_STATE;
            tokens.add(new BooleanToken(false));
        } else {
            throw new JsonTokenizerException(
                    String.format("Unexpected character in Boolean literal false: %c", ch));
        }

        return index;
    }

    private int processReadingKeywordN(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (ch == 'u' || ch == 'U') {
            state = TokenizerState.READING_KEYWORD_NU;
        } else {
            throw new JsonTokenizerException(
                    String.format("Unexpected character in literal null: %c", ch));
        }

        return index;
    }

    private int processReadingKeywordNU(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (ch == 'l' || ch == 'L') {
            state = TokenizerState.READING_KEYWORD_NUL;
        } else {
            throw new JsonTokenizerException(
                    String.format("Unexpected character in literal null: %c", ch));
        }

        return index;
    }

    /**
     * The final l completes null. The token comes from NullToken.getInstance rather than a
     * constructor call like the Boolean tokens.
     */
    private int processReadingKeywordNUL(final String input, final int index) throws JsonTokenizerException {
        final char ch = input.charAt(index);

        if (ch == 'l' || ch == 'L') {
            state = TokenizerState.INITIAL_STATE;
            tokens.add(NullToken.getInstance());
        } else {
            throw new JsonTokenizerException(
                    String.format("Unexpected character in literal null: %c", ch));
        }

        return index;
    }
}

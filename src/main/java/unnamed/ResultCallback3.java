/*
 * Single-method callback through which an implementer receives a Token.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(Token token);
}

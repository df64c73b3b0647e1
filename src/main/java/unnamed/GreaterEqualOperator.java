/*
 * Fixed description of the >= comparison: type GREATER_EQUAL, symbol >= and precedence 5, constant
 * across calls.
 */
package unnamed;

public class GreaterEqualOperator extends ComparisonOperator {
    @Override // unnamed.ComparisonOperator
    public OperatorType getType() {
        return OperatorType.GREATER_EQUAL;
    }

    @Override // unnamed.ComparisonOperator
    public int getPrecedence() {
        return 5;
    }

    @Override // unnamed.ComparisonOperator
    public String getSymbol() {
        return ">=";
    }
}

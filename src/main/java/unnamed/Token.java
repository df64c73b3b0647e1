/*
 * Wraps a token string as a value: equals and hashCode depend only on token, and toString prints
 * it under the name token.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public class Token 
{
	public String token;

    public Token(String token) 
    {
        this.token = token;
    }

    public boolean equals(Object obj) 
    {
        if (!(obj instanceof Token)) 
        {
            return false;
        }
        return AnimatorUtils.equal(this.token, ((Token) obj).token);
    }

    public int hashCode() 
    {
        // Arrays.hashCode accepts a null element, so a null token still hashes.
        return Arrays.hashCode(new Object[]{this.token});
    }

    public String toString()
    {
        Objects.ToStringHelper builder = AnimatorUtils.toStringHelper(this);
        builder.add("token", this.token);
        return builder.toString();
    }
}

/*
 * Value type wrapping a required name; equality, hash and text form all come from that name alone.
 */
package unnamed;

public final class Encoding
{
    public final String name;

    public Encoding(String name)
    {
        // Rejecting null here lets equals and hashCode use name without checks.
        if(name == null)
        {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof Encoding))
        {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public int hashCode()
    {
        return this.name.hashCode()^1000003;
    }

    public String toString()
    {
        return "Encoding{name=\""+this.name+"\"}";
    }
}

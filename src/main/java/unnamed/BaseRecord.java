package unnamed;

/**
 * Base for records; it keeps only the length taken from the raw record.
 */
public abstract class BaseRecord
{
    public int length;

    /**
     * Constructor
     *
     * @param record the raw data
     */
    public BaseRecord(final RawRecord record)
    {
        length = record.length;
    }

}

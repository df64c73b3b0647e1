package unnamed;

public class LabelHolder {
    /** The child's student key, as the child_id readers look it up. */
    public String StudentID;

    public LabelHolder(String s)
    {
        super();
        StudentID = s;
    }
}

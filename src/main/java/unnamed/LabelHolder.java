package unnamed;

public class LabelHolder {
    public LabelHolder(String s)
    {
        super();
    }
}

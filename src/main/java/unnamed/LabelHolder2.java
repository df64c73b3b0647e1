/*
 * Mutable holder for one string, kept in the public text field.
 */
package unnamed;

public class LabelHolder2 {
   public String text;
}

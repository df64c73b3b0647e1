/*
 * Supplies a fixed set of text constants as public, mutable fields: single lowercase letters, the
 * dot, at and underscore symbols, an admin role name, an ALL marker and the seven English weekday
 * names, all assigned in the no-argument constructor.
 */
package unnamed;

public class DefaultStrings {
    public String charA;
    public String charC;
    public String charH;
    public String charI;
    public String charL;
    public String charM;
    public String charO;
    public String charR;
    public String charT;
    public String dotSymbol;
    public String atSymbol;
    public String underscoreSymbol;
    public String adminRole;
    public String allValue;

    /**
     * Wednesday is declared last but assigned in calendar order; declaration order has no effect
     * on the values.
     */
    public String sundayName;
    public String mondayName;
    public String tuesdayName;
    public String thursdayName;
    public String fridayName;
    public String saturdayName;
    public String wednesdayName;

    public DefaultStrings() {
        charA = "a";
        charC = "c";
        charH = "h";
        charI = "i";
        charL = "l";
        charM = "m";
        charO = "o";
        charR = "r";
        charT = "t";
         dotSymbol = ".";
        atSymbol = "@";
        underscoreSymbol = "_";
        adminRole = "admin";
         allValue = "ALL";
         sundayName = "Sunday";
        mondayName = "Monday";
        tuesdayName = "Tuesday";
        wednesdayName = "Wednesday";
        thursdayName = "Thursday";
        fridayName = "Friday";
        saturdayName = "Saturday";
    }
}

/*
 * Interval whose equality depends only on its four integer counts, compared one field at a time.
 */
package unnamed;

public class SpanCounts implements Interval {

public int firstCount = 0;
public int secondCount = 0;
public int thirdCount = 0;
public int fourthCount = 0;


@Override
public WebColorConverter getStart()
{
throw null;

}

@Override
public WebColorConverter getEnd()
{
throw null;

}


@Override
public boolean equals(Object o) {
 if ( o == this )
    {
    return true;
    }

  if ( !( o instanceof SpanCounts ) )
   {
   return false;
   }

  SpanCounts my = (SpanCounts) o;

   // instances with the same counts are equal
   return (my.firstCount == firstCount &&
           my.thirdCount == thirdCount &&
           my.secondCount == secondCount &&
           my.fourthCount == fourthCount);

}

@Override
public String toString()
{ char HY='-';


  StringBuffer buff= new StringBuffer(); 

     // The text comes from two NumberText.appendTo calls with zero arguments joined by a hyphen,
     // and it does not depend on the counts.
     NumberText.appendTo(0, 0, buff);
     buff.append(HY);
     NumberText.appendTo(0, 0, buff);

    return buff.toString();

}


@Override
public int hashCode() {

     // Every instance hashes to the same value, so instances that are equal by their counts always
     // share a hash.
     int hashCode=65535;

  return hashCode;
 
 } 

}

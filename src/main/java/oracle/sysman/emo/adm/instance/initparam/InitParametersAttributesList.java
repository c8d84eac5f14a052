package oracle.sysman.emo.adm.instance.initparam;

import java.util.ArrayList;
import java.util.Vector;

/**
 * A list of OneInitParameterAttribute. A parameter may stand more than once (once for each
 * instance in a server parameter file).
 */
public class InitParametersAttributesList extends Vector
{
  /**
   * The index of the first parameter of that name, in any case, or -1.
   */
  public int findParameter(String name)
  {
    return findParameterFrom(name, 0);
  }

  public int findParameter(OneInitParameterAttribute param)
  {
    return findParameter(param.name);
  }

  /**
   * The index of the first parameter of that name, in any case, at or after the start, or -1.
   */
  public int findParameterFrom(String name, int start)
  {
    for (int i = start; i < size(); i++)
    {
      if (((OneInitParameterAttribute)elementAt(i)).name.equalsIgnoreCase(name))
        return i;
    }
    return -1;
  }

  /**
   * The indices (as Integer) of the parameters whose names start with the prefix, in any case.
   */
  public ArrayList findSimilarParameters(String prefix)
  {
    ArrayList indices = new ArrayList();
    String lower = prefix.toLowerCase();
    for (int i = 0; i < size(); i++)
    {
      if (((OneInitParameterAttribute)elementAt(i)).name.toLowerCase().startsWith(lower))
        indices.add(new Integer(i));
    }
    return indices;
  }

  /**
   * The index at which this very object is held, or -1; equal copies do not count.
   */
  public int containsReference(Object param)
  {
    for (int i = 0; i < size(); i++)
    {
      if (elementAt(i) == param)
        return i;
    }
    return -1;
  }

  /**
   * Records the number of changes of the named parameter on the instance of that sid, on each
   * entry of that name that belongs to the instance or to all instances.
   */
  public void setRevisionHistory(String sid, String name, int changes)
  {
    for (int i = 0; i < size(); i++)
    {
      OneInitParameterAttribute p = (OneInitParameterAttribute)elementAt(i);
      if (p.name.equalsIgnoreCase(name)
          && (p.sid == null || p.sid.equals("*") || p.sid.equalsIgnoreCase(sid)))
        p.historicalChanges = changes;
    }
  }

  /**
   * The copy holds copies of the parameters, so that editing the copy leaves these alone.
   */
  public synchronized Object clone()
  {
    InitParametersAttributesList copy = new InitParametersAttributesList();
    for (int i = 0; i < size(); i++)
      copy.addElement(((OneInitParameterAttribute)elementAt(i)).clone());
    return copy;
  }
}

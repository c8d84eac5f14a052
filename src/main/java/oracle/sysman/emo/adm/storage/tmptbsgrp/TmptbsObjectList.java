/*
 * Holds a group's TmptbsObject entries in a Vector and offers in-place sorting, reversal and
 * binary search over it. The no-argument sort uses the objects' natural ordering, which
 * binarySearch assumes the vector already follows. getObjectList returns the live vector, so
 * callers change this list directly. clone builds new entries copying name and size, so edits to a
 * clone's entries do not reach the source list.
 */
package oracle.sysman.emo.adm.storage.tmptbsgrp;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class TmptbsObjectList implements Cloneable
{
  private Vector objlist = new Vector();
    
    public Vector getObjectList()
    {
      return objlist;
    }

     public void sort()
    {
      Collections.sort(objlist);
    }


    public void sort(Comparator c)
    {
      Collections.sort(objlist,c);
    }
    
    public void reverse()
    {
      Collections.reverse(objlist);
    }
    
    public int binarySearch(TmptbsObject key)
    {
      return Collections.binarySearch(objlist,key);
    }

    public void addObject(TmptbsObject obj)
    {
      objlist.add(obj);
    }

    public Object clone()
    {
      TmptbsObjectList clone = new TmptbsObjectList();
	  
	  for(int i = 0; i < this.objlist.size(); i++)
      {
		    TmptbsObject copyToItem = new TmptbsObject();
		    TmptbsObject copyFromItem = (TmptbsObject)this.objlist.elementAt(i);
			
		    copyToItem.name= copyFromItem.name;
		    copyToItem.size= copyFromItem.size;
			
		    clone.addObject(copyToItem);
	   }	  
      
      return clone;
    }
}

/*
 * Holds the attributes of a Java class and marks them as not being Java source. On clone it
 * rebuilds the error list, so the current and original copies never share ObjectError entries.
 */
package oracle.sysman.emo.adm.schema.java.javaclass;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.java.JavaObjectAttributes;

public class JavaClassAttributes
       extends JavaObjectAttributes implements Cloneable
{


   Vector m_errors = null;

   public JavaClassAttributes()
   {

      m_schemaName = "";
      setJavaSource(false);
   }


   public Object clone()
   {
      JavaClassAttributes attr = null;

      attr = (JavaClassAttributes)super.clone();

      if (attr != null)
      {
         // Each error is copied field by field into a new vector. A null list keeps the reference
         // copied by super.clone, which is null.
         if (m_errors != null)
         {
            attr.m_errors = new Vector();
            int size = m_errors.size();
            for (int i = 0; i < size; i ++)
            {
               ObjectError objError = (ObjectError)m_errors.elementAt(i);
               ObjectError newObjError = new ObjectError(objError.lineNum, objError.columnNum, objError.errorText);
               attr.m_errors.addElement(newObjError);
            }
         }


      }

      return attr;
    }
}

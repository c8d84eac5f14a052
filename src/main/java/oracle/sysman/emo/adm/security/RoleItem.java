/*
 * Holds one role held by a grantee: the role name, its default and admin flags, and edit-state
 * flags. equals compares only the name and the two flags, while compareTo orders by name alone, so
 * two items that compare as 0 can still be unequal. clone copies all seven fields.
 */
package oracle.sysman.emo.adm.security;

public class RoleItem implements Comparable
{
   public boolean isOld;
   public boolean isSelected;
   public String name;
   public boolean isDefault;
   public boolean isAdmin;
   public boolean tobeDeleted = false;  // true if the role has been revoked
   public boolean newone = false;       // true if the role has been granted or modified
   public RoleItem()
   {
   }

   public RoleItem(String name, boolean isDefault, boolean isAdmin)
   {
      this.isOld = false;
      this.isSelected = false;

      this.name = name;
      this.isDefault = isDefault;
      this.isAdmin = isAdmin;
   }

   /**
    * This takes a RoleItem parameter, so it is used only when the argument's static type is
    * RoleItem; equals(Object) stays Object's identity test. The isOld, isSelected, tobeDeleted and
    * newone flags are ignored. A null name throws NullPointerException.
    */
   public boolean equals(RoleItem item)
   {
      if( !name.equals(item.name) )
         return false;

      if( isDefault != item.isDefault )
         return false;

      if( isAdmin != item.isAdmin )
         return false;

      return true;
   }

   public Object clone()
   {
      RoleItem clone = new RoleItem();
      clone.isOld = this.isOld;
      clone.isSelected = this.isSelected;
      clone.name = this.name;
      clone.isDefault = this.isDefault;
      clone.isAdmin = this.isAdmin;
      clone.tobeDeleted = this.tobeDeleted;
      clone.newone = this.newone;
    
      return clone;
   }
   /**
    * Orders items by name with case-sensitive String comparison, so "DBA" sorts before "dba".
    * Passing an object that is not a RoleItem throws ClassCastException.
    */
   public int compareTo(Object o)
   {
      RoleItem item  = (RoleItem) o;
      return this.name.compareTo(item.name);
   }
}

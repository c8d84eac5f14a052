/*
 * Holds one user's editable settings as public fields with defaults: password authentication,
 * UNLOCK status, empty text fields, bConfirmed true and three empty lists. The integer codes
 * select the mode stored in authenticationType. clone gives the copy its own list objects filled
 * with new items, so editing one copy's quota or proxy entries leaves the other unchanged.
 */
package oracle.sysman.emo.adm.security.user;

import oracle.sysman.emo.adm.security.GranteeAttributes;

public class UserAttributes extends GranteeAttributes {
	public static final int PASSWORD = 0;
	public static final int OS = 1;
	public static final int GLOBAL = 2;
 	
	public int authenticationType = PASSWORD;
  	public String profileType	="";
	public String password = "";
	public String confirmePassword = "";
 	public String defaulttablespace 	= "";
	public String temptablespace 		= "";
	public String status = "UNLOCK";
	public String expirepassword = "";

	/**
	 * True while password and confirmation are equal; starts true because both start as empty
	 * strings.
	 */
	public boolean bConfirmed = true;
	public QuotaItemList quotaList;
	/**
	 * Package-private; User, in the same package, reads and replaces these two lists directly.
	 */
	ProxyUsersItemList proxyUsersList;
 	ProxyUsersItemList usersProxiedForList;
 	public String dnName ="";
 	

  	public UserAttributes(){
		quotaList = new QuotaItemList(); 
 		proxyUsersList = new ProxyUsersItemList();
 		usersProxiedForList = new ProxyUsersItemList(); 
 	}

	public Object clone()
	{
		UserAttributes attr = null;

		attr = (UserAttributes)super.clone();

		if (attr != null)
		{
			// The cloned list is emptied and refilled with new QuotaItem objects carrying only
			// tablespace, size and sizeUnit; settozero is not copied.
			attr.quotaList = (QuotaItemList)quotaList.clone();
            attr.quotaList.removeAllElements();

            int size = quotaList.size();

            for (int i = 0; i < size; i++)
    		{
                QuotaItem oldItem = (QuotaItem) quotaList.elementAt(i);

                QuotaItem newItem = new QuotaItem();

                newItem.tablespace = oldItem.tablespace;
                newItem.size = oldItem.size;
                newItem.sizeUnit = oldItem.sizeUnit;
                
                attr.quotaList.addElement(newItem);
    		}
            
            // Both proxy lists get the same treatment: emptied, then refilled with new items that
            // carry only the name.
            attr.proxyUsersList = (ProxyUsersItemList)proxyUsersList.clone();
            attr.proxyUsersList.removeAllElements();

            int psize = proxyUsersList.size();

            for (int l = 0; l < psize; l++)
    		{
                ProxyUserItem oldItem = (ProxyUserItem) proxyUsersList.elementAt(l);

                ProxyUserItem newItem = new ProxyUserItem();

                newItem.name = oldItem.name; 
                
                attr.proxyUsersList.addElement(newItem);
    		}
            attr.usersProxiedForList = (ProxyUsersItemList)usersProxiedForList.clone();
            attr.usersProxiedForList.removeAllElements();

            int usize = usersProxiedForList.size();

            for (int m = 0; m < usize; m++)
    		{
                ProxyUserItem oldItem = (ProxyUserItem) usersProxiedForList.elementAt(m);

                ProxyUserItem newItem = new ProxyUserItem();

                newItem.name = oldItem.name; 
                
                attr.usersProxiedForList.addElement(newItem);
    		}

		}

		// Text fields and the confirmation flag are assigned explicitly after the lists are
		// rebuilt.
		attr.password = password;
		attr.confirmePassword = confirmePassword;
		attr.bConfirmed = bConfirmed;
		attr.defaulttablespace = defaulttablespace;
		attr.temptablespace = temptablespace;
		attr.status = status;

		return attr;
	}
}

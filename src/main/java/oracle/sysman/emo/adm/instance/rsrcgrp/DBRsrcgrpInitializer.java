/*
 * RsrcgrpBean returns this shared initializer when the initialization type is 0. Its initialize
 * casts the attributes and sets a local statement to null, and runs no query.
 */
package oracle.sysman.emo.adm.instance.rsrcgrp;

import java.sql.PreparedStatement;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

public class DBRsrcgrpInitializer extends EMObjectInitializer
{
	private static DBRsrcgrpInitializer s_instance = null;


	public static DBRsrcgrpInitializer getInstance()
	{
		if( s_instance == null )
		{
			s_instance = new DBRsrcgrpInitializer();
		}
		return s_instance;
	}

	//private constructor so that we don't get inadvertent instances
	private DBRsrcgrpInitializer()
	{
	}

	public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
	{
		// The cast throws ClassCastException for attributes of any other type.
		RsrcgrpAttributes rsrcgrpAttr = (RsrcgrpAttributes) attribute;
		PreparedStatement stmt = null;
	}
}

/*
 * Wraps a tablespace as a database object; its type name comes from the type index, and its name
 * is used alone, either quoted or bare.
 */
package oracle.sysman.emo.trb.eng;

import oracle.sysman.emo.cmu.CMUtilAssertionException;

public class TREngTablespace
	extends TREngDBObject
{

	public TREngTablespace( TREngTurboReorg tr, int type,
                                String schema, String name ) throws CMUtilAssertionException {
		// superclass constructor
		super(tr, type, schema, name);
	}


	protected String getTypeName() {
		return TREngTurboReorg.typeIndextoName( getType() );
	}


	/**
	 * Only the name is quoted, in double quotes; the schema passed to the constructor plays no
	 * part here.
	 */
	protected String getQuotedObjName() {
		return "\"" + getName() + "\"";
	}

  
	protected String getUnquotedObjName() {
		return getName();
	}

}

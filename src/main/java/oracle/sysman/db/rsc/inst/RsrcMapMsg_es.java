/*
 * Supplies Spanish text for the resource consumer group mapping pages. getBundle chooses it for a
 * Spanish locale and treats RsrcMapMsg as the parent it consults for missing keys. Every
 * RsrcMapMsgID constant has a row here, so with the keys as they stand no lookup falls back to the
 * English text. Accented letters are written as Unicode escapes, which keeps the source ASCII and
 * independent of the compiler's encoding setting.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; lookup, key enumeration and parent fallback all come from
 * ListResourceBundle.
 */
public class RsrcMapMsg_es extends ListResourceBundle
{
  /**
   * Gives ListResourceBundle the static table, which it converts into a map the first time any key
   * is requested.
   */
  public Object[][] getContents()
  {
   return contents;
  }
  /**
   * A null key or value in any row makes ListResourceBundle throw when it loads the table, and a
   * repeated key leaves one of its values unreachable. PRIORITY_REORDER_TEXT is two literals
   * joined with +, and after compile-time folding the trailing space of the first piece separates
   * the sentences. The column messages place the {0} slot after the word columna, not before it as
   * in the English text. Callers therefore pass only the value and let each pattern position it.
   * The title rows join their suffix with a colon, where RsrcMapMsg uses a hyphen.
   */
  final static Object[][] contents = {
         {RsrcMapMsgID.GENERAL                       ,  "General"},    
         {RsrcMapMsgID.VIEW                          ,  "Ver"},		  
	 {RsrcMapMsgID.CONSUMER_GROUP_MAPPING        ,  "Asignaci\u00f3n de Grupos de Consumidores de Recursos"}, 
	 {RsrcMapMsgID.SESSION_LOGIN_ATTRIBUTE_MAPPING , "Asignaci\u00f3n de Atributos de Conexi\u00f3n de Sesi\u00f3n"}, 
	 {RsrcMapMsgID.SESSION_RUNTIME_ATTRIBUTE_MAPPING , "Asignaci\u00f3n de Atributos de Tiempo de Ejecuci\u00f3n de Sesi\u00f3n"}, 	 
	 {RsrcMapMsgID.ATTRIBUTE_MAPPINGS            ,  "Asignaciones de Atributos"},
	 {RsrcMapMsgID.CONSUMER_GROUP                ,  "Grupo de Consumidores"},		 
         {RsrcMapMsgID.CONSUMER_GROUP_NAME           ,  "Nombre del Grupo de Consumidores"},	  
	 {RsrcMapMsgID.AVAILABLE_USERS               ,  "Usuarios Disponibles"},	
	 {RsrcMapMsgID.USER                          ,  "Usuario"},	 
	 {RsrcMapMsgID.ORACLE_USER_MAP               ,  "Asignaci\u00f3n de Usuarios de Oracle"} ,
	 {RsrcMapMsgID.CLIENT_OS_USER_MAP            ,  "Asignaci\u00f3n de Usuarios de Sistema Operativo de Cliente"},	
	 {RsrcMapMsgID.CLIENT_PROGRAM_MAP            ,  "Asignaci\u00f3n de Programas de Cliente"},	
	 {RsrcMapMsgID.CLIENT_MACHINE_MAP            ,  "Asignaci\u00f3n de M\u00e1quinas de Cliente"},	
	 {RsrcMapMsgID.SERVICE_NAME_MAP              ,  "Asignaci\u00f3n de Nombres de Servicio"},	
	 {RsrcMapMsgID.MODULE_NAME_MAP               ,  "Asignaci\u00f3n de Nombres de M\u00f3dulo"},	
	 {RsrcMapMsgID.MODULE_NAME_AND_ACTION_MAP    ,  "Asignaci\u00f3n de Nombres de M\u00f3dulo y Acci\u00f3n"},	
	 {RsrcMapMsgID.EXPLICIT_MAP                  ,  "Asignaci\u00f3n Expl\u00edcita"},
	 {RsrcMapMsgID.ORACLE_USER                   ,  "Usuario de Oracle"},
	 {RsrcMapMsgID.CLIENT_OS_USER                ,  "Usuario de Sistema Operativo de Cliente"},
	 {RsrcMapMsgID.CLIENT_PROGRAM                ,  "Programa de Cliente"},
	 {RsrcMapMsgID.CLIENT_MACHINE                ,  "M\u00e1quina de Cliente"},	
	 {RsrcMapMsgID.SERVICE_NAME                  ,  "Nombre del Servicio"},	
	 {RsrcMapMsgID.MODULE_NAME                   ,  "Nombre del M\u00f3dulo"},	
	 {RsrcMapMsgID.MODULE_NAME_AND_ACTION        ,  "Nombre del M\u00f3dulo y Acci\u00f3n"},	
	 {RsrcMapMsgID.EXPLICIT                      ,  "Expl\u00edcito"},	
	 {RsrcMapMsgID.PRIORITIES                    ,  "Prioridades"},
	 {RsrcMapMsgID.PRIORITY_REORDER_TEXT         ,  "Vuelva a ordenar la lista de asignaciones para definir las prioridades. " +
                                                   "Las asignaciones situadas al principio de la lista reciben la prioridad m\u00e1s alta." },
	 {RsrcMapMsgID.ADD                           ,  "Agregar" },
         {RsrcMapMsgID.REMOVE                        ,  "Eliminar" },
         {RsrcMapMsgID.ADD_ROW                       ,  "Agregar Otra Fila"},	
         {RsrcMapMsgID.MAP_MODIFIED_MSG              ,  "Las asignaciones de grupos de consumidores de recursos se han modificado correctamente."},
         {RsrcMapMsgID.DUPLICATE_IN_COLUMN_MSG       ,  "La columna {0} no debe contener valores duplicados."},
         {RsrcMapMsgID.EMPTY_IN_COLUMN_MSG           ,  "La columna {0} no debe contener valores vac\u00edos."},
         {RsrcMapMsgID.RSRC_GROUP_MAPPING_TITLE      ,  "Oracle Enterprise Manager - Asignaci\u00f3n de Grupos de Consumidores de Recursos"},
         {RsrcMapMsgID.RSRC_GROUP_MAPPING_GENERAL_TITLE, "Oracle Enterprise Manager - Asignaci\u00f3n de Grupos de Consumidores de Recursos: General"},
         {RsrcMapMsgID.RSRC_GROUP_MAPPING_VIEW_TITLE, "Oracle Enterprise Manager - Asignaci\u00f3n de Grupos de Consumidores de Recursos: Ver"},
	 {RsrcMapMsgID.SERVICE_MODULE_MAP	     , "Asignaci\u00f3n de Nombre del Servicio y M\u00f3dulo" },
	 {RsrcMapMsgID.SERVICE_MODULE_ACTION_MAP     , "Asignaci\u00f3n de Nombre del Servicio, M\u00f3dulo y Acci\u00f3n"},
	 {RsrcMapMsgID.ACTION_NAME                    ,  "Nombre de la Acci\u00f3n"},
	 {RsrcMapMsgID.AVAILABLE_SERVICES             ,  "Servicios Disponibles"}
  
     };

}

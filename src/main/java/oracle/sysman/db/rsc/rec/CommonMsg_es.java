/*
 * Supplies the Spanish display text for the same screens as the German bundle in this package: job
 * submission, credentials, recovery catalog details, database status and backup settings. As a
 * java.util.ListResourceBundle, it is chosen by ResourceBundle.getBundle for a Spanish locale from
 * the _es suffix in its name. The base class reads the rows returned by getContents once, builds
 * its key map, and answers getString and getObject from that map. Entries with numbered braces are
 * patterns that callers complete with arguments before showing them, in the
 * java.text.MessageFormat style.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * getBundle matches this class through the text before _es, which must equal the base name callers
 * request, so renaming the class without also renaming the base name hides it from lookup. Keys
 * absent here fall through to whatever parent bundle getBundle links in. MissingResourceException
 * is thrown by getString only when no bundle along that chain has the key. Lookup never depends on
 * row position, so rows may be regrouped freely.
 */
public class CommonMsg_es extends ListResourceBundle
{
  /**
   * Public, although the base method is protected, because an override may widen access; callers
   * in other packages can therefore fetch the raw table. ListResourceBundle invokes this the first
   * time a key is requested and keeps the map it builds. Later lookups on the same instance reuse
   * that map, so they never call this method again.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every instance of this bundle and
    // every direct caller sees the same rows.
    return contents;
  }

  static final Object contents[][] = {
                                       // common
    { "CANCEL", "Cancelar"}, 
    { "CONTINUE", "Continuar"}, 
    { "NEXT", "Siguiente"}, 
    { "SUBMIT_JOB", "Ejecutar Trabajo"}, 
    { "JOBS", "Ver Trabajo"}, 
    { "OK", "Aceptar"}, 

                                       // job submission
    { "JOB_SUCCESS", "El trabajo se ha ejecutado correctamente."}, 
    { "VIEW_JOB_DBCONTROL", 
      "La base de datos se cerrar\u00E1 y montar\u00E1 para realizar este trabajo. " + 
      "Espere un momento hasta que termine esta " +
      "operaci\u00F3n. Haga clic en Ver Trabajo para que se redirija a la p\u00E1gina de estado del trabajo. " +
      "Puede que se le solicite que se conecte."
    }, 
    { "JOB_FAILURE", "Se ha producido un fallo en la ejecuci\u00F3n del trabajo por el siguiente motivo"}, 
    { "SHOW_SCRIPT_INTRO", "Puede modificar el archivo de comandos de RMAN antes de ejecutarlo. " + 
                           "Sin embargo, no podr\u00E1 volver a p\u00E1ginas anteriores del asistente si lo " +
                           "modifica."
    },
    { "EDIT_RMAN_SCRIPT", "Editar Archivo de Comandos de RMAN"}, 
    { "BOUNCE_DB_DBCONTROL", "La base de datos se cerrar\u00E1 e iniciar\u00E1/montar\u00E1. " +
                             "Espere un momento hasta que termine esta operaci\u00F3n y haga clic en 'Refrescar'. " +
                             "Se le redirigir\u00E1 a una p\u00E1gina para avanzar por el Asistente de " +
                             "Recuperaci\u00F3n."
    }, 

                                       // table buttons
    { "ADD", "Agregar"}, 
    { "REMOVE", "Eliminar"}, 
    { "NO_ITEMS_SELECTED", "No se ha seleccionado ning\u00FAn elemento"}, 

                                       // search
    { "CRITERIA", "Introduzca el criterio de b\u00FAsqueda para filtrar los datos que " + 
		  "aparecen en la tabla de resultados."
    },     
    { "SEARCH", "Buscar"}, 
    { "SEARCH_RESULTS", "Resultados de la B\u00FAsqueda"}, 
    { "GO", "Ir"}, 

                                       // tablespace name includes
    { "TABLESPACE_NAME", "Nombre del Tablespace"}, 
    { "TABLESPACE_NUM", "N\u00FAmero de Tablespace"}, 

                                       // tablespace
    { "STATUS", "Estado"}, 
    { "CONTENTS", "Contenido"}, 

                                       // datafile includes
    { "DATAFILE_NAME", "Nombre de Archivo de Datos"}, 
    { "DATAFILE_NUM", "N\u00FAmero de Archivo de Datos"}, 
    { "ENABLED", "Activado"}, 

                                       // common file selection
    { "SELECT", "Seleccionar"}, 
    { "NO_TABLESPACE_ERROR", "Se debe seleccionar al menos un tablespace"}, 
    { "NO_DATAFILE_ERROR", "Se debe seleccionar al menos un archivo de datos"}, 

                                       // Job Details
    { "JOB_HEADER", "Trabajo"}, 
    { "JOB_NAME", "Nombre del Trabajo"}, 
    { "JOB_DESC", "Descripci\u00F3n del Trabajo"}, 

                                       // Display Job Submission Error page
    { "DATABASE", "Base de Datos"}, 
    { "ERROR", "Error"}, 

                                       // credentials
    { "HOST_CREDENTIALS", "Credenciales de Host"}, 
    { "USERNAME", "Usuario"}, 
    { "PASSWORD", "Contrase\u00F1a"}, 
    { "OS_CREDENTIALS", "Introduzca las credenciales del usuario que ejecuta el proceso " +
		        "de Oracle Server de la base de datos destino."
    }, 
    { "OS_CREDENTIALS_BACKUP", "Para realizar una copia de seguridad, proporcione las " +
		               "credenciales de conexi\u00F3n del sistema operativo."
    }, 
    { "OS_CREDENTIALS_RECOVERY", "Para realizar la recuperaci\u00F3n, proporcione las " +
				 "credenciales de conexi\u00F3n del sistema operativo."
    }, 
    { "OS_CREDENTIALS_BACKUP_SETTINGS", "Para guardar los valores de copia de seguridad, " +
					"proporcione las credenciales de conexi\u00F3n del sistema operativo."
    }, 

    { "HOST_USER_NAME_ERROR", "Se debe especificar un nombre de usuario de host." }, 
    { "HOST_PASSWORD_ERROR", "Se debe especificar una contrase\u00F1a de host." }, 
    { "INCORRECT_PASSWORD_ERROR", "Nombre de usuario o contrase\u00F1a incorrecta" }, 

    { "DB_CREDENTIALS", "Credenciales de Base de Datos"}, 
    { "SYSDBA_CREDENTIALS", "Introduzca las credenciales SYSDBA para la base de datos destino." + 
			    " Las credenciales SYSDBA son necesarias para continuar con la operaci\u00F3n. " +
			    "No se pueden dejar vac\u00EDas."
    }, 

    { "ROLE", "Rol"}, 
    { "ERROR_VALIDATION_TITLE", "Error de Validaci\u00F3n"}, 
    { "ERROR_VALIDATION_TEXT", "Examine y corrija los siguientes errores y vuelva a intentar la operaci\u00F3n:"}, 
    { "VIEW_ERROR", "Ver Detalles del Error"},

                                       // catalog
    { "RC_ERROR_TITLE", "Informaci\u00F3n del Cat\u00E1logo de Recuperaci\u00F3n Incorrecta"}, 
    { "NEW_RC_ERROR", "EM no sabe que la base de datos destino se ha registrado en alg\u00FAn cat\u00E1logo de recuperaci\u00F3n. " +
		      "Especifique el cat\u00E1logo de recuperaci\u00F3n que desea utilizar."
    }, 
    { "WRONG_RC_ERROR", "Las credenciales del cat\u00E1logo de recuperaci\u00F3n almacenadas por EM no son " +
                        "correctas. Modifique las credenciales y vuelva a intentarlo."
    }, 
    { "NO_RC_ERROR", "El esquema del cat\u00E1logo de recuperaci\u00F3n no existe."}, 
    { "OLD_RC_ERROR", "La versi\u00F3n del esquema del cat\u00E1logo de recuperaci\u00F3n {0}" + 
                      " no es compatible con esta versi\u00F3n de RMAN."
    },

                                       // target database
    { "WARNING", "Advertencia"}, 
    { "TARGET_UNREGISTERED", "La base de datos destino no est\u00E1 registrada en el cat\u00E1logo de recuperaci\u00F3n."}, 
    { "TARGET_REGISTERED", "La base de datos destino se ha registrado en el cat\u00E1logo de recuperaci\u00F3n."}, 
    { "TARGET_ERROR_TITLE", "Error en la Base de Datos Destino"}, 
    { "NO_DB_KEY_ERROR", "No se ha podido obtener DB_KEY de destino del cat\u00E1logo de recuperaci\u00F3n"}, 

                                       // job submission
    { "JOB_SUBMISSION_SUCCESS", "El trabajo {0} se ha ejecutado correctamente en {1}"},   
    { "JOB_SUBMISSION_FAILURE", "Fallo de Ejecuci\u00F3n de Trabajo"}, 

                                       // catalog information
    { "EDIT_RC", "Editar Informaci\u00F3n de Cat\u00E1logo de Recuperaci\u00F3n"},     
    { "RC_USERNAME", "Usuario de Cat\u00E1logo de Recuperaci\u00F3n"}, 
    { "RC_PASSWORD", "Contrase\u00F1a de Cat\u00E1logo de Recuperaci\u00F3n"}, 
    { "RC_DB", "Base de Datos de Cat\u00E1logo de Recuperaci\u00F3n"}, 
    { "SPECIFY_RC_DB", "Especifique una base de datos de cat\u00E1logo de recuperaci\u00F3n."}, 
    { "RC_DB_KNOWN", "Seleccionar Base de Datos Conocida"}, 
    { "RC_DB_NEW", "Especificar Nueva Base de Datos"}, 
    { "HOST", "Host"}, 
    { "PORT", "Puerto"}, 
    { "SID", "SID"},    

                                       // displayDbStateBeforeBackup
    { "CURRENT_DB_INFO", "Informaci\u00F3n de Base de Datos Actual"}, 
    { "DB_STATUS", "Estado Actual "}, 
    { "ARCHIVELOG_MODE", "Modo ARCHIVELOG"}, 
    { "NUM_DF_NEED_RECOVERY", "Los archivos de datos necesitan la recuperaci\u00F3n de medio f\u00EDsico"}, 
    { "NUM_DF_CORRUPTED", "Archivos de Datos con Bloques Corruptos"}, 
    { "OFFLINE_TS", "Tablespaces Offline"}, 
    { "ONGOING_BACKUPS", "Copias de Seguridad en Curso"}, 
    { "ONGOING_BACKUP_WARNING", "Se ha detectado al menos un proceso de copia de seguridad activo."}, 

                                       // displayDbStateBeforeRecoveryStart
    { "CF_TYPE", "Tipo de Archivo de Control"}, 
    { "BACKUP_CF", "Se est\u00E1 recuperando la base de datos mediante el archivo de control de copia de seguridad."}, 
    { "CREATED_CF", "Se est\u00E1 recuperando la base de datos mediante el archivo de control creado."}, 
    { "STANDBY_CF", "La base de datos est\u00E1 en modo en espera."}, 

                                       // misc
    { "INFORMATION", "Informaci\u00F3n"}, 
    { "DEFAULT", "valor por defecto"}, 
    { "NOT_SPECIFIED", "no especificado"}, 
    { "NOT_SUPPORTED_SE", "no soportado en Oracle Standard Edition"}, 

    { "SYSDBA_REQUIRED", "Debe conectarse a la base de datos como SYSDBA para continuar. " + 
			 "Para volver a conectarse como SYSDBA, primero debe desconectarse."
    }, 
    { "CONNECT_AS", "Conectar como"}, 
    { "OSDBA_REQUIRED", "El usuario especificado no es un miembro de DBA. El miembro de DBA es " + 
			"necesario ya que la base de datos est\u00E1 conectada como rol que no es SYSDBA."
    }, 
    { "TRACKING_NOT_ENABLED_ERR", "Si va a especificar un archivo de seguimiento de cambios de bloque, " +
			          "tambi\u00E9n debe activar el seguimiento de cambios de bloque."
    }, 
    { "TRACKING_FILE_NOT_SET_ERR", "Puesto que el \u00E1rea de base de datos no est\u00E1 definida, " +
				"debe especificar un archivo de seguimiento de cambios de bloque."
    }, 
    { "COMPRESSED_COMPATIBLE_ERROR", "Para poder soportar el juego de copias de seguridad comprimidas, la versi\u00F3n" + 
				     " compatible de base de datos debe estar definida en 10.0.0 o superior."
    }, 

    { "INC_BACKUP_TITLE",  "Copia de Seguridad Incremental" }, 
    { "COPY_INCR_ERR",  "No est\u00E1 soportada la estrategia de copia de seguridad incremental con el tipo de copia de " +
			"seguridad en disco de copias de im\u00E1genes. Especifique otra estrategia de copia " +
			"de seguridad o defina el tipo de copia de seguridad en disco en juego de copias de " +
			"seguridad o en juego de copias de seguridad comprimidas."
    },
    { "RC_PASSWORD_ERROR",  "Se debe especificar la contrase\u00F1a de cat\u00E1logo de recuperaci\u00F3n."}, 
    { "RC_USER_NAME_ERROR",  "Se debe especificar el nombre de usuario de cat\u00E1logo de recuperaci\u00F3n."},

    { "MMV_EXAMPLE1", "Ejemplo 1: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)" },
    { "MMV_EXAMPLE2", "Ejemplo 2: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)" }
  };
}

/*
 * Holds the Spanish texts for the role pages under the RoleMsgID keys. getBundle picks it for a
 * Spanish locale through the _es suffix, with RoleMsg as the parent for any key this table lacks.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor for getBundle's reflective creation.
 */
public class RoleMsg_es extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Hands back the shared static table, which ListResourceBundle reads once when it builds its
    // map.
    return contents;
  }
  /**
   * A null key or text throws NullPointerException when the map is built. The five texts
   * containing {0} expect one argument when formatted.
   */
  static final Object[][] contents =
  {
    { "ROLE", "Rol" },
    { "CREATE_ROLE", "Crear Rol" },
    { "SHOW_GRANTEES", "Personas a las que se les Otorga el Derecho de Acceso para el Rol: {0}" },
    { "EDIT_ROLE", "Editar Rol: {0}" },
    { "AUTHENTICATION", "Autenticación" },
    { "NONE", "Ninguno" },
    { "PASSWORD", "Contraseña" },
    { "EXTERNAL", "Externo" },
    { "GLOBAL", "Global" },
    { "NONE_MSG", "No hay ninguna autenticación." },
    { "ENTER_PASSWORD", "Introducir Contraseña" },
    { "CONFIRM_PASSWORD", "Confirmar Contraseña" },
    { "EXTERNAL_MSG","Para la opción Externo, la autorización del rol la realiza el sistema operativo, red u otro origen externo."},
    { "GLOBAL_MSG","Para la opción Global, la autorización del rol la realiza globalmente un servicio de directorios de empresa." },
    { "ADD_OBJ_PRIV_MSG", "Seleccionar Tipo de Objeto" },
    { "SQL_ERROR", "Error SQL" },
    { "UPDATE_MESSAGE", "Mensaje de Actualización" },
    { "ROLE_UPDATED_SUCCESSFULLY", "El rol se ha modificado correctamente" },
    { "VALIDATION_ERROR", "Error de Validación" },
    { "PLEASE_CORRECT_ERROR", "Corrija el siguiente error:" },
    { "GRANTEE_USERS", "Usuarios con el Rol {0}" },
    { "GRANTEE_ROLES", "Roles con el Rol {0}" },
    { "SELROLES","Roles Seleccionados"},
    { "AVAILABLE_ROLES", "Roles Disponibles" },
    { "GRANTEE_MOD_MSG", "Las personas a las que se les otorga el derecho de acceso para el rol {0} se han modificado correctamente" }
  };
}

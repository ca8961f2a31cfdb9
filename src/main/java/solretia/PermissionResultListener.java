/*
 * Callback contract that receives a request code with parallel arrays of permission names and
 * grant results.
 */
package solretia;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) ;

}

// firebase-installations' FirebaseInstallationsApi under an obfuscated name.
package l6;

import com.google.firebase.installations.FirebaseInstallationsApi;

public interface d_2 extends FirebaseInstallationsApi {
}

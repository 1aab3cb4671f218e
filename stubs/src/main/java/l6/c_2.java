// firebase-installations' FirebaseInstallations under an obfuscated name: e() its id, c() its token.
package l6;

import u3.s_2;

public abstract class c_2 implements d_2 {
    public s_2 e() {
        return new s_2(getId());
    }

    public s_2 c() {
        return new s_2(getToken(false));
    }
}

// Stand-in for JPush's JCommonService (cn.jpush.android.service): the push service process's Service, which
// the app subclasses empty (MyJCommonService, declared in the manifest). There is no push channel here, so
// it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

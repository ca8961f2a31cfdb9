package solretia;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.Comparator;

public class ViewZComparator implements Comparator<View> {
    @Override
    public int compare(View lhs, View rhs) {
        float lz=ViewCompat.getZ(lhs);
        float rz=ViewCompat.getZ(rhs);
        // higher elevation sorts first
        if(lz>rz){
            return -1;
        }
        if(lz<rz){
            return 1;
        }
        // Equal elevation returns 0, so a stable sort keeps equal views in their original order.
        return 0;
    }
}

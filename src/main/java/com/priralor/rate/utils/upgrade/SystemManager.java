/*
 * Runs shell commands for the upgrade flow. RootCommand pipes one command into an su shell and
 * returns its exit status, and setPermission runs chmod 644 on a file path without root.
 */
package com.priralor.rate.utils.upgrade;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;

public class SystemManager {

    public static int RootCommand(String command)
    {
        Process process = null;
        DataOutputStream os = null;
        int i;
        try
        {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            // The trailing exit ends the shell so waitFor returns. The result is the shell's exit
            // code, or -1 if starting, writing or waiting throws.
            os.writeBytes(command+"\n");
            os.writeBytes("exit\n");
            os.flush();
            i = process.waitFor();
            Log.d("SystemManager", "i:"+i);
        }
        catch (Exception e)
        {
            Log.d("SystemManager", e.getMessage());
            return -1;
        }
        finally
        {
            try
            {
                if (os != null)
                {
                    os.close();
                }
                process.destroy();
            }
            catch (Exception e)
            {
            }
        }
        return i ;
    }

    public static void setPermission(String path){
        // The array form passes the path as one argument, so spaces in it are not split. 644 gives
        // the owner read-write and everyone else read-only. Failures are only printed and not
        // reported to the caller.
        String[] command = {"chmod", "644", path};
        Runtime runtime = Runtime.getRuntime();
        try {
            // The install waits for chmod to end; destroy then closes the process's streams.
            Process process = runtime.exec(command);
            process.waitFor();
            process.destroy();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Builds ProcessDetails records for Android processes. getSameUidProcesses asks ActivityManager
 * for running processes with the app's uid. It marks as default the process whose name equals the
 * application's processName. getCurrentProcess picks the entry with this process's pid from that
 * list. If none matches, it builds a record from Process.myPid and a name chosen by API level,
 * leaving importance at 0 and the default flag at false.
 */
package app.session

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.report.SessionProto.ProcessMessage.ProcessList.ProcessEntry.ProcessDetails

object ProcessInfoProvider {
    fun createDetails(
        processName: String,
        pid: Int,
        importance: Int
    ): ProcessDetails {
        return buildDetails(processName = processName, pid = pid, importance = importance)
    }

    fun buildDetails(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessDetails {
        return ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setIsDefaultProcess(isDefaultProcess)
            .build()
    }

    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val myUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list yields an empty list, which makes
        // getCurrentProcess use its fallback.
        val runningApps = manager?.runningAppProcesses ?: emptyList()
        return runningApps
            .filterNotNull()
            .filter { it.uid == myUid }
            .map { appProcess ->
                ProcessDetails.builder()
                    .setProcessName(appProcess.processName)
                    .setPid(appProcess.pid)
                    .setImportance(appProcess.importance)
                    .setIsDefaultProcess(appProcess.processName == defaultProcessName)
                    .build()
            }
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val currentPid = Process.myPid()
        val currentProcess = getSameUidProcesses(context)
            .firstOrNull { it.pid == currentPid }
        return currentProcess ?: buildDetails(
            processName = currentProcessName(),
            pid = currentPid
        )
    }

    private fun currentProcessName(): String {
        return when {
            // API 33 and up uses Process.myProcessName, API 28 to 32 uses
            // Application.getProcessName with null turned into "", and older versions give an
            // empty name.
            Build.VERSION.SDK_INT >= 33 -> Process.myProcessName()
            Build.VERSION.SDK_INT >= 28 -> Application.getProcessName().orEmpty()
            else -> ""
        }
    }
}

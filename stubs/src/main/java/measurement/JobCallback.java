// Play measurement's job-service host under an invented name: told when a job is finished.
package measurement;

import android.app.job.JobParameters;

public interface JobCallback {
    void jobFinished(JobParameters params);
}

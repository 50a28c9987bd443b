package tab;

import androidx.fragment.app.Fragment;

/**
 * The report pager's page for positions after the first. The pager holds one page, so it is never
 * shown; the first commit gives it no content.
 */
public final class DashboardTabFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
}

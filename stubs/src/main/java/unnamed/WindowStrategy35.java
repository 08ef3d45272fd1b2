// Stands in for androidx.activity's EdgeToEdge impl for API 35.
package unnamed;

public class WindowStrategy35 extends WindowStrategy30 {
}

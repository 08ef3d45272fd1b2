// Stands in for the library base that DefaultExtension and DefaultScopeHolder extend (ActionRunner in their files; in the tree ActionRunner is the featured-tracks holder). Nothing names its library and they call none of its members.
package unnamed;

public class ActionRunnerBase {
}

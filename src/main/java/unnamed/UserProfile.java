/*
 * Immutable value type for a user profile. `equals` compares all eleven fields, `hashCode` folds
 * the same fields in the same order, and `toString` prints them in a readable form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    public final boolean admin;
    public final String avatarUrl;
    public final String bannerUrl;
    public final String bio;
    public final int followers;
    public final int following;
    public final String id;
    public final int likes;
    public final String name;
    public final int posts;
    public final Integer joinedDaysAgo;

    public UserProfile(final String id, final String name, final String avatarUrl, final String bannerUrl, final String bio, final int posts, final int likes, final int followers, final int following, final boolean admin, final Integer joinedDaysAgo) {
        // `id`, `name` and `bio` must be non-null and throw a `NullPointerException` otherwise.
        // The two URLs and `joinedDaysAgo` may be null.
        id.getClass();
        name.getClass();
        bio.getClass();
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.bannerUrl = bannerUrl;
        this.bio = bio;
        this.posts = posts;
        this.likes = likes;
        this.followers = followers;
        this.following = following;
        this.admin = admin;
        this.joinedDaysAgo = joinedDaysAgo;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UserProfile) {
            final UserProfile userProfile = (UserProfile)o;
            // `Intrinsics.areEqual` treats two nulls as equal, so profiles that both lack a URL or
            // join age can still match.
            return Intrinsics.areEqual(this.id, userProfile.id) && Intrinsics.areEqual(this.name, userProfile.name) && Intrinsics.areEqual(this.avatarUrl, userProfile.avatarUrl) && Intrinsics.areEqual(this.bannerUrl, userProfile.bannerUrl) && Intrinsics.areEqual(this.bio, userProfile.bio) && this.posts == userProfile.posts && this.likes == userProfile.likes && this.followers == userProfile.followers && this.following == userProfile.following && this.admin == userProfile.admin && Intrinsics.areEqual(this.joinedDaysAgo, userProfile.joinedDaysAgo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running value with multiplier 31, in the order `equals`
        // compares them. Fields that agree under `equals` therefore produce equal hashes.
        final int hash = StringUtils2.hashString(this.id.hashCode() * 31, 31, this.name);
        final String avatarUrl = this.avatarUrl;
        // A null avatar URL adds 0, and the banner URL below is treated the same way.
        final int withAvatar = (hash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        final String bannerUrl = this.bannerUrl;
        final int withBio = StringUtils2.hashString((withAvatar + (bannerUrl == null ? 0 : bannerUrl.hashCode())) * 31, 31, this.bio);
        final int withPosts = HashMixer.hashInt(this.posts, withBio, 31);
        final int withLikes = HashMixer.hashInt(this.likes, withPosts, 31);
        final int withFollowers = HashMixer.hashInt(this.followers, withLikes, 31);
        final int withAdmin = StringFormatter.hashBoolean(HashMixer.hashInt(this.following, withFollowers, 31), 31, this.admin);
        final Integer joinedDaysAgo = this.joinedDaysAgo;
        // The last field is added without a further multiplication, and a null join age adds 0.
        return withAdmin + (joinedDaysAgo != null ? joinedDaysAgo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder m = StringFormatter.concat("UserProfile(id=", this.id, ", name=", this.name, ", avatarUrl=");
        StringFormatter.appendAll(m, this.avatarUrl, ", bannerUrl=", this.bannerUrl, ", bio=");
        m.append(this.bio);
        m.append(", posts=");
        m.append(this.posts);
        m.append(", likes=");
        m.append(this.likes);
        m.append(", followers=");
        m.append(this.followers);
        m.append(", following=");
        m.append(this.following);
        // The `admin` field is printed under the label `isAdmin`.
        m.append(", isAdmin=");
        m.append(this.admin);
        m.append(", joinedDaysAgo=");
        m.append(this.joinedDaysAgo);
        m.append(")");
        return m.toString();
    }
}
